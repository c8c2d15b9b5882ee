/*
 * Holds a show's schedule, images, name, permalink and animators; the "show" serial name marks
 * this CategoryDto variant in polymorphic serialization.
 */
package app.remote.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import model.remote.RemoteAnimator

@Serializable
@SerialName("show")
data class ShowRemoteContent(
    val end: String?,
    val image: String?,
    val logo: String?,
    val name: String?,
    val permalink: String?,
    val start: String?,
    val animators: List<RemoteAnimator>,
) : CategoryDto {

    companion object
}
