package app.model

import java.io.Serializable

/**
 * The state of a video verification passed between its screens: the step, and the recorded
 * videos as Base64 (licence first, then face).
 */
class VideoVerificationModel(var videoVerificationIndex: Int, val base64Videos: ArrayList<String>) : Serializable
