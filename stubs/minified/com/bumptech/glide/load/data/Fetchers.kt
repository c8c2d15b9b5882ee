// Minified Glide names: e_2 = DataFetcher (any data type), l_2 = InputStreamRewinder.Factory.
package com.bumptech.glide.load.data

typealias e_2 = DataFetcher<*>
typealias l_2 = InputStreamRewinder.Factory
