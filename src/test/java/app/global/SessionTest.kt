/*
 * Logs in through one object graph, then clears authentication and builds a second graph to act as
 * the next start. Registered on the second graph's EventBus, the test queues every user data event
 * it receives. The persisted login must produce a login event carrying the same user and token.
 * The logout must produce a logout event and remove the stored account. Afterwards the old graph's
 * API request for the user is answered with 401.
 */
package app.global

import android.app.Activity
import app.CoreGraph
import app.CoreTestApp
import app.Events
import app.controller.UserController
import app.handler.LogoutHandler
import app.model.UserAccount
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.common.ErrorHandler
import com.sysarel.fleetapi.configuration.ApiConfiguration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Log in as the login screen does, restore the session at the next start from the stored account,
 * log out: the user data provider against the fleet backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class SessionTest {

    /**
     * A blocking queue, because events may be delivered on another thread while await polls it.
     */
    private val events = LinkedBlockingQueue<Events.UserDataUpdateEvent>()

    /**
     * EventBus calls this public annotated method for each UserDataUpdateEvent posted after
     * register.
     */
    @Subscribe
    fun onUserEvent(event: Events.UserDataUpdateEvent) {
        events += event
    }

    @Test
    fun aLoginIsStoredRestoredAtTheNextStartAndEndedByTheLogout() {
        val graph = CoreGraph()
        val account = graph.logIn()
        assertTrue(graph.get<UserDataProvider>().isLoggedIn())
        assertEquals("anna@example.com", UserAccount.get(graph.context).person.emailAddress)

        // the next start: a new object graph restores the session from the stored account
        ApiConfiguration.clearAuthentication()
        val restarted = CoreGraph()
        // Registered before the restore is started, so its login event cannot be missed.
        restarted.get<EventBus>().register(this)
        restarted.get<UserDataProvider>().tryLoginFromPersistedData()
        // poll returns null on an empty queue, so await keeps waiting until an event has arrived.
        val login = restarted.await("login event") { events.poll() }
        assertTrue(login is Events.UserLogInEvent)
        assertEquals(7, login.user()!!.userId)
        assertEquals("Anna", login.user()!!.person.firstName)
        assertEquals(account.accessTokenV1, restarted.get<UserDataProvider>().currentUser!!.accessTokenV1)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The callback handed to logout is what calls the provider's logOut.
        LogoutHandler(restarted.get<UserController>()).logout(activity) { restarted.get<UserDataProvider>().logOut() }
        assertTrue(restarted.await("logout event") { events.poll() } is Events.UserLogOutEvent)
        assertNull(UserAccount.get(graph.context))
        assertFalse(restarted.get<UserDataProvider>().isLoggedIn())
        // The request made after logout fails; its single error is mapped through ErrorHandler to
        // 401.
        val refused = graph.get<FleetAPI>().user.getUser(7).test().awaitDone(5, TimeUnit.SECONDS).errors().single()
        assertEquals(401, ErrorHandler.handleResponse(refused).code)
    }
}
