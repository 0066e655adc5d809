// Stand-in for a monitoring service: it records nothing.
package com.networkbench.agent.impl.instrumentation

import android.view.View

object NBSEventTraceEngine {
    fun onClickEventEnter(view: View?, owner: Any) {}

    fun onClickEventExit() {}
}
