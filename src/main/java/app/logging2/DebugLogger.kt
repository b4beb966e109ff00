package app.logging2

class DebugLogger:Logger2 {

    override fun log(tag: String, log: Any) {
        log.toString()
    }


}
