// Minified host J.m: Glide's ArrayPool.
package J

typealias m = com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
