package com.google.android.gms.maps;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int ambientEnabled = 2130903097;
        public static int backgroundColor = 2130903121;
        public static int cameraBearing = 2130903203;
        public static int cameraMaxZoomPreference = 2130903207;
        public static int cameraMinZoomPreference = 2130903208;
        public static int cameraTargetLat = 2130903209;
        public static int cameraTargetLng = 2130903210;
        public static int cameraTilt = 2130903211;
        public static int cameraZoom = 2130903212;
        public static int latLngBoundsNorthEastLatitude = 2130903739;
        public static int latLngBoundsNorthEastLongitude = 2130903740;
        public static int latLngBoundsSouthWestLatitude = 2130903741;
        public static int latLngBoundsSouthWestLongitude = 2130903742;
        public static int liteMode = 2130903839;
        public static int mapId = 2130903865;
        public static int mapType = 2130903866;
        public static int uiCompass = 2130904450;
        public static int uiMapToolbar = 2130904451;
        public static int uiRotateGestures = 2130904452;
        public static int uiScrollGestures = 2130904453;
        public static int uiScrollGesturesDuringRotateOrZoom = 2130904454;
        public static int uiTiltGestures = 2130904455;
        public static int uiZoomControls = 2130904456;
        public static int uiZoomGestures = 2130904457;
        public static int useViewLifecycle = 2130904462;
        public static int zOrderOnTop = 2130904494;
    }

    public static final class id {
        private id() {}

        public static int hybrid = 2131297071;
        public static int none = 2131297340;
        public static int normal = 2131297341;
        public static int satellite = 2131297574;
        public static int terrain = 2131297741;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] MapAttrs = {
            2130903097, 2130903121, 2130903203,
            2130903207, 2130903208, 2130903209,
            2130903210, 2130903211, 2130903212,
            2130903739, 2130903740, 2130903741,
            2130903742, 2130903839, 2130903865,
            2130903866, 2130904450, 2130904451,
            2130904452, 2130904453, 2130904454,
            2130904455, 2130904456, 2130904457,
            2130904462, 2130904494
        };
        public static int MapAttrs_ambientEnabled = 0;
        public static int MapAttrs_backgroundColor = 1;
        public static int MapAttrs_cameraBearing = 2;
        public static int MapAttrs_cameraMaxZoomPreference = 3;
        public static int MapAttrs_cameraMinZoomPreference = 4;
        public static int MapAttrs_cameraTargetLat = 5;
        public static int MapAttrs_cameraTargetLng = 6;
        public static int MapAttrs_cameraTilt = 7;
        public static int MapAttrs_cameraZoom = 8;
        public static int MapAttrs_latLngBoundsNorthEastLatitude = 9;
        public static int MapAttrs_latLngBoundsNorthEastLongitude = 10;
        public static int MapAttrs_latLngBoundsSouthWestLatitude = 11;
        public static int MapAttrs_latLngBoundsSouthWestLongitude = 12;
        public static int MapAttrs_liteMode = 13;
        public static int MapAttrs_mapId = 14;
        public static int MapAttrs_mapType = 15;
        public static int MapAttrs_uiCompass = 16;
        public static int MapAttrs_uiMapToolbar = 17;
        public static int MapAttrs_uiRotateGestures = 18;
        public static int MapAttrs_uiScrollGestures = 19;
        public static int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 20;
        public static int MapAttrs_uiTiltGestures = 21;
        public static int MapAttrs_uiZoomControls = 22;
        public static int MapAttrs_uiZoomGestures = 23;
        public static int MapAttrs_useViewLifecycle = 24;
        public static int MapAttrs_zOrderOnTop = 25;
    }
}
