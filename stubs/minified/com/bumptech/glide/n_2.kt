// Minified host com.bumptech.glide.n_2: Glide's RequestManager.
package com.bumptech.glide

typealias n_2 = RequestManager
