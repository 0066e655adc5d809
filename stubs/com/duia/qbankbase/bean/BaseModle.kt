// Stand-in for the maker's question-bank library: a server answer.
package com.duia.qbankbase.bean

class BaseModle<T>(val data: T?)
