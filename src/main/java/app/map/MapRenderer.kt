package app.map

import images.MapProvider

/** Factory on the image url cache (app.di2.DefinitionLambda 15). */
class MapRenderer(val imageUrlCache: MapProvider)
