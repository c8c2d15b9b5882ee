package common

import com.norrelor.android.resources.R

/** The Deezer logo of the export screen (a drawable id for ServiceLogos.serviceLogo). */
fun CommonFunctions.deezerIcon(): Int = R.drawable.ic_deezer_export
