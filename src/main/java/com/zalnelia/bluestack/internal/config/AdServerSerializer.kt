package com.zalnelia.bluestack.internal.config

import kotlinx.serialization.KSerializer

/** The plugin-generated serializer of AdServer. */
internal val AdServerSerializer: KSerializer<AdServer> = AdServer.serializer()
