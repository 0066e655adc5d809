// Stand-in for the maker's app configuration: a is the app type.
package com.duia.e

object a {
    var a = 0
}
