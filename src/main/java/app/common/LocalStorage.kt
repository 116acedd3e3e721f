/*
 * Gives access to the one MMKV key-value store named by FILE_NAME, through a getter, three aliases
 * for it, and contains and remove helpers.
 */
package app.common

import com.tencent.mmkv.MMKV

class LocalStorage {

    companion object {
        const val FILE_NAME = "zendevo_yanxuan"

        /**
         * Looked up by id on every access, not cached in a field.
         */
        val store: MMKV
            get() = MMKV.mmkvWithID(FILE_NAME)

        fun mmkv() = store

        fun getStorage() = store

        fun getMmkv() = store

        fun contains(key: String): Boolean {
            return store.contains(key)
        }

        /**
         * With no key, clearAll empties the whole store.
         */
        fun remove(key: String? = null) {
            if (key == null) store.clearAll() else store.removeValueForKey(key)
        }
    }

}
