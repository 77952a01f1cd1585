/*
 * Builds Observable request chains against the FleetAPI client, for fetching territories and for
 * sending a damage report followed by its images. Damage reporting runs in two steps: the report
 * is created first to obtain an id, which is stored on the DamageReportHandler, and then the
 * images are uploaded against that id. Each step emits true only when the response status matches
 * CREATED. The constructor creates a ChuckerCollector and keeps the injected logger for reporting
 * rejected reports.
 */
package app.api.fleetbird;

import android.content.Context;

import app.handler.DamageReportHandler;
import app.util.StringUtils;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.RetentionManager;
import com.sysarel.fleetapi.api.FleetAPI;
import com.sysarel.fleetapi.model.DamageReport;
import com.sysarel.fleetapi.model.Territory;
import com.sysarel.lib_logger.WunderLogger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import static io.reactivex.Observable.just;

/**
 * Contains requests to the FleetBird API.
 */
@Deprecated
@SuppressWarnings("unused")
public final class FleetbirdRequests {

    private static final String USER_AGENT_HEADER = "User-Agent";
    private static final String USER_AGENT_HEADER_VALUE_PREFIX = "WF Android | v";
    private final ChuckerCollector collector;
    private final WunderLogger log;

    @Inject
    FleetbirdRequests(final Context context, final WunderLogger log) {
        // The collector keeps entries for a retention period of one hour.
        collector = new ChuckerCollector(context, true, RetentionManager.Period.ONE_HOUR);
        this.log = log;
    }

    public Observable<List<Territory>> requestTerritories(final FleetAPI fleetApi) {
        // subscribeOn only moves the subscription onto the Android main thread; with no observeOn,
        // results arrive on whatever thread the client emits on.
        return fleetApi.territory.getTerritories()
                .toObservable()
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a damage report and then its images, if any. If the report already has an id,
     * only the images are sent.
     */
    Observable<Boolean> sendDamageReport(DamageReportHandler damageReportHandler, FleetAPI fleetAPI) {
        // A report with no images and a null or empty description emits false once, without any
        // network call.
        if (damageReportHandler.getImageCacheFiles().isEmpty() && StringUtils.isNullOrEmpty(damageReportHandler.getDamageDescription())) {
            log.error("Can not send Damage Report, because there are no images, nor a description attached");
            return just(false);
        }

        // Built before the branch but used only when the report has no id yet; its null fields are
        // left for the server to fill.
        DamageReport damageReport = new DamageReport(null, null, damageReportHandler.getDamageDescription(), null,
                damageReportHandler.getVehicle().getCarId(), damageReportHandler.getReservationId());

        if (damageReportHandler.getDamageReportId() != 0) {
            return sendDamageImages(damageReportHandler, fleetAPI);
        } else {
            return fleetAPI.damageReport.sendDamageReports(damageReport)
                    .toObservable()
                    .switchMap(baseResponse -> {
                        // The status comparison ignores case; a null status or anything other than
                        // CREATED gives false.
                        if (baseResponse.getStatus() == null || !baseResponse.getStatus().equalsIgnoreCase(ResponseStatus.CREATED.status)) {
                            return just(false);
                        }
                        // A CREATED response without a report id falls through to false at the
                        // end.
                        if (baseResponse.getData().getDamageReportId() != null) {
                            if (damageReportHandler.getImageCacheFiles().isEmpty()) {
                                return just(true);
                            } else {
                                // Stores the id via intValue before uploading, because
                                // sendDamageImages reads it back from the handler; a Long above
                                // Integer.MAX_VALUE would wrap.
                                damageReportHandler.setDamageReportId(baseResponse.getData().getDamageReportId().intValue());
                                return sendDamageImages(damageReportHandler, fleetAPI);
                            }
                        }
                        return just(false);
                    }).observeOn(AndroidSchedulers.mainThread());
        }
    }

    private Observable<Boolean> sendDamageImages(DamageReportHandler damageReportHandler, FleetAPI fleetAPI) {
        // Guards against uploading without a report id, emitting false instead.
        if (damageReportHandler.getDamageReportId() == 0) {
            return just(false);
        }

        // The image list is copied into a new ArrayList before it is passed to the request; each
        // response maps to a single true or false, delivered on the main thread.
        return fleetAPI.damageReport.sendImages(damageReportHandler.getDamageReportId(), new ArrayList<>(damageReportHandler.getImageCacheFiles()))
                .toObservable().flatMap(baseResponse -> {
                    if (baseResponse.getStatus() != null && baseResponse.getStatus().equalsIgnoreCase(ResponseStatus.CREATED
                            .status)) {
                        return just(true);
                    }
                    return just(false);
                }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Holds the status string that responses are compared against.
     */
    private enum ResponseStatus {
        CREATED("CREATED");

        private final String status;

        ResponseStatus(final String status) {
            this.status = status;
        }
    }
}
