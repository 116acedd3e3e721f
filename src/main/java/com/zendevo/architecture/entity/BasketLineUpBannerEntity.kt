/*
 * Holds three stat rows as mutable strings that are filled field by field; every field starts
 * empty.
 */
package com.zendevo.architecture.entity

/**
 * One banner page of the basketball lineup: three stat rows, each with a title and both sides.
 */
class BasketLineUpBannerEntity {
    /**
     * Row n uses itemn, homen and awayn.
     */
    var item1: String = ""
    var home1: String = ""
    var away1: String = ""
    var item2: String = ""
    var home2: String = ""
    var away2: String = ""
    var item3: String = ""
    var home3: String = ""
    var away3: String = ""
}
