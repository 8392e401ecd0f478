/*
 * Callback through which a chosen SelectionData is handed back on click.
 */
package Utility

interface SelectionCallback {
    fun onClick(data: SelectionData)
}
