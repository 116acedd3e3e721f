/*
 * The dialog calls one of these two methods; an onCancel that is not overridden does nothing.
 */
package callback

/**
 * The answer of a confirm dialog. onCancel is optional.
 */
interface ConfirmListener {
    fun onConfirm()

    fun onCancel() {}
}
