package app.map

import images.MapProvider

/** Factory on the image url cache (app.di2.DefinitionLambda 16); link resolution reads [imageUrlCache]. */
class MapOverlay(val imageUrlCache: MapProvider)
