package com.garvador.app.Tiiku.Duia.KJZ.activity.main

import android.app.Activity

/** Where the user chooses an exam type; its content lies outside this part of the app. */
class SelectExamTypeactivity : Activity()
