/*
 * Name and type are fixed at construction; only the selected flag can change after that.
 */
package com.zendevo.architecture.entity

/**
 * Row of the bill type dialog. The flag is read as isSelected and written through setSelected.
 */
class BillTypeEntity(val name: String, val type: String, private var selected: Boolean) {

    val isSelected: Boolean
        get() = selected

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }
}
