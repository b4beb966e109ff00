package app.lookup

/** What an InstanceLookup finds for a type. */
class InstanceResult
