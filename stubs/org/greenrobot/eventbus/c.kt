// The event bus under a shortened name: hands on to org.greenrobot:eventbus.
package org.greenrobot.eventbus

class c {
    fun d(event: Any) = EventBus.getDefault().post(event)

    companion object {
        private val bus = c()

        fun a() = bus
    }
}
