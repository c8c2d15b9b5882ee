// Invented package modelloaders: Glide's model classes.
package modelloaders

typealias GlideUrl = com.bumptech.glide.load.model.GlideUrl
