/*
 * Plain mutable row whose three fields start empty and are set by assignment.
 */
package com.zendevo.architecture.entity

/**
 * One row of the soccer match statistics.
 */
class StatItem {
    var title: String = ""
    var home: String = ""
    var away: String = ""
}
