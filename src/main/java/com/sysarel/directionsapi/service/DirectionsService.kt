package com.sysarel.directionsapi.service

/**
 * Directions calls on the directions Retrofit. No call of the app goes through it yet: the walking
 * path is fetched by the Google directions client (app.handler.DirectionsHandler).
 */
interface DirectionsService
