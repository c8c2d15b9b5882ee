package com.zalnelia.bluestack.util

import kotlinx.coroutines.Job

/** The minified names under which the SDK's kind classes reach its job holder and delayed task. */
@Suppress("ClassName")
typealias d_2 = JobHolder

@Suppress("ClassName")
internal typealias b_2 = DelayedClearTask

/** JobHolder's job. */
var JobHolder.a: Job?
    get() = job
    set(value) {
        job = value
    }
