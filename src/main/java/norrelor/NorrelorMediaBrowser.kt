/*
 * Holds a single w_2 value, with data-class equality, hashing and copy.
 */
package norrelor

import G3.w_2

data class NorrelorMediaBrowser(val mediaBrowser: w_2)
