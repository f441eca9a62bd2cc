/*
 * Callback that receives the decimal field's newly applied value.
 */
package lib.com.ralmedor.connect.ui.views.widget

interface OnDecimalChangedListener {

    fun onChangeDecimal(decimal: Double)
}
