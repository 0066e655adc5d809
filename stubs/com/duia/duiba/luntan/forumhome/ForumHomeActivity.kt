// Stand-in for the maker's forum module: a plain activity.
package com.duia.duiba.luntan.forumhome

import android.app.Activity

class ForumHomeActivity : Activity()
