package app.norsalio.labels

/**
 * Uses every default label from NorsaLioLabels unchanged.
 */
class DefaultNorsaLioLabels : NorsaLioLabels
