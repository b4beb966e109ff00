package remotelog

/** One log line of the engagement SDK that its remote-log request uploads. */
class RemoteLog
