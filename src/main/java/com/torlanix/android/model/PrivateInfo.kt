package com.torlanix.android.model

import ie.k_2
import ie.m_2

/**
 * ume is required, and its adapter throws if the key is missing or null.
 */
@m_2(generateAdapter = true)
data class PrivateInfo(
    @k_2(name = "ume") val ume: Ume
)
