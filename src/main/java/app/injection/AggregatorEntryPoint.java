/*
 * Declares one inject method for each class whose @Inject fields are filled by the dependency
 * graph on an existing object instead of through constructor injection. Calling inject with such
 * an object sets those fields. An implementation is stored with
 * ApplicationModule.setAggregatorEntryPoint, and code that has no direct access to the graph reads
 * it back through getAggregatorEntryPoint.
 */
package app.injection;

import app.AppEvent;
import app.CarSharingApplication;
import app.ChooserPopup;
import app.api.fleetbird.ApiAdapterFleetbird;
import app.api.wunder.StripeCardPaymentRegistration;
import app.communication.HttpRequestBuilder;
import app.communication.WebViewJSInterface;
import app.communication.requests.BaseRequest;
import app.communication.requests.CarReservationHandlingRequest;
import app.features.CallFeature;
import app.features.WebFeature;
import app.global.CurrentUserViewModel;
import app.global.DeeplinkManager;
import app.global.LocationDataProvider;
import app.global.TextProvider;
import app.global.TimeManager;
import app.global.UserDataProvider;
import app.handler.HelmetCheckHandler;
import app.handler.PrivacySettingsHandler;
import app.handler.support.SupportPromptHandler;
import app.map.MapMarker;
import app.map.MapMarkerCar;
import app.map.MapMarkerCity;
import app.map.MapMarkerCluster;
import app.map.MapMarkerContainerHexGrid;
import app.map.MapMarkerController;
import app.map.MapMarkerGraphicProvider;
import app.map.MapPolygonController;
import app.model.Reservation;
import app.panelview.PanelController;
import app.panelview.PanelControllerMainMenu;
import app.pushnotification.PushNotificationWrapper;
import app.tracking.AdjustTracker;
import app.tracking.AnalyticsWrapper;
import app.tracking.TrackingManager;
import app.util.camera.CameraX;

//This interface collects injection targets in the main project.
public interface AggregatorEntryPoint {
    /**
     * The overload is picked by the argument's static type, so a subclass passed as its supertype
     * gets only the supertype's fields injected.
     */
    void inject(AppEvent appEvent);
    void inject(CarSharingApplication.AppProvider appProvider);
    void inject(ChooserPopup chooserPopup);
    void inject(ApiAdapterFleetbird apiAdapterFleetbird);
    void inject(StripeCardPaymentRegistration stripeCardPaymentRegistration);
    void inject(HttpRequestBuilder httpRequestBuilder);
    void inject(WebViewJSInterface webViewJSInterface);
    void inject(BaseRequest baseRequest);
    void inject(CarReservationHandlingRequest carReservationHandlingRequest);
    void inject(CallFeature callFeature);
    void inject(WebFeature webFeature);
    void inject(CurrentUserViewModel currentUserViewModel);
    void inject(DeeplinkManager deeplinkManager);
    void inject(LocationDataProvider locationDataProvider);
    void inject(TextProvider textProvider);
    void inject(TimeManager timeManager);
    /**
     * ApplicationModule builds UserDataProvider with a plain constructor, so its context, bus,
     * API, push and tracking fields stay unset until this method runs on that instance.
     */
    void inject(UserDataProvider userDataProvider);
    void inject(HelmetCheckHandler helmetCheckHandler);
    void inject(PrivacySettingsHandler privacySettingsHandler);
    /**
     * Delegates to SupportPromptHandler_MembersInjector, which assigns the handler's ten fields in
     * declaration order.
     */
    void inject(SupportPromptHandler supportPromptHandler);
    void inject(MapMarker mapMarker);
    void inject(MapMarkerCar mapMarkerCar);
    void inject(MapMarkerCity mapMarkerCity);
    void inject(MapMarkerCluster mapMarkerCluster);
    void inject(MapMarkerContainerHexGrid mapMarkerContainerHexGrid);
    void inject(MapMarkerController mapMarkerController);
    /**
     * The nested builder needs its own overload, separate from MapMarkerGraphicProvider, because
     * injecting one does not fill the other's fields.
     */
    void inject(MapMarkerGraphicProvider.MarkerGraphicBuilder markerGraphicBuilder);
    void inject(MapMarkerGraphicProvider mapMarkerGraphicProvider);
    void inject(MapPolygonController mapPolygonController);
    void inject(Reservation reservation);
    void inject(PanelController panelController);
    void inject(PanelControllerMainMenu panelControllerMainMenu);
    void inject(PushNotificationWrapper pushNotificationWrapper);
    void inject(AdjustTracker adjustTracker);
    void inject(AnalyticsWrapper analyticsWrapper);
    void inject(TrackingManager trackingManager);
    void inject(CameraX cameraX);
}
