/*
 * Plain mutable holder: each field is a var starting as an empty string, so a row is filled by
 * assignment after construction.
 */
package com.zendevo.architecture.entity

/**
 * One compare row of the soccer lineup page: the side's value at its own venue and overall.
 */
class LineUpTechCompareData {
    var title: String = ""
    var home: String = ""
    var homeAll: String = ""
    var away: String = ""
    var awayAll: String = ""
}
