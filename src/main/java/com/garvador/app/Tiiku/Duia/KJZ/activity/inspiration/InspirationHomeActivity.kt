package com.garvador.app.Tiiku.Duia.KJZ.activity.inspiration

import android.app.Activity

/** The question bank's home for app type 12; its content lies outside this part of the app. */
class InspirationHomeActivity : Activity()
