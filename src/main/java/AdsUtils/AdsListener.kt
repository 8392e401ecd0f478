/*
 * Base callback; onAdClose does nothing unless a subclass overrides it.
 */
package AdsUtils

abstract class AdsListener {

    open fun onAdClose() {

    }

}
