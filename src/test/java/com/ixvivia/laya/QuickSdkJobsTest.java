/*
 * Drives the Quick adapter through NativeMarket against QuickSDK and checks what reaches JS.
 * QuickSDK is a singleton whose guest counter carries across tests, so the tests compare uids to
 * each other and to user names rather than to fixed values.
 */
package com.ixvivia.laya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.quicksdk.QuickSDK;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

public class QuickSdkJobsTest extends GameTestBase {

    @Before
    public void InitSdk() {
        // Idle runs the posted init report, so every test starts after the SDK has answered.
        m_Market.Init();
        Idle();
    }

    private int IsLogined() throws Exception {
        m_Market.IsLogined();
        return Json("IsLogined").getJSONObject("param").getInt("IsLogined");
    }

    @Test
    public void InitReportsSuccess() throws Exception {
        assertEquals("{\"code\":0}", Js("Init"));
        // The SetListener report names the call it answers in fun.
        assertEquals("Init", Json("SetListener").getString("fun"));
    }

    @Test
    public void LoginSignsInAGuest() throws Exception {
        assertEquals(0, IsLogined());
        m_Market.Login();
        Idle();
        JSONObject guest = Json("Login").getJSONObject("param");
        assertEquals("Guest" + guest.getString("uid"), guest.getString("userName"));
        assertTrue(guest.has("token"));
        assertEquals(1, IsLogined());
    }

    @Test
    public void SwitchAccountChangesTheGuestAndLogoutSignsOut() throws Exception {
        m_Market.Login();
        Idle();
        String uid = Json("Login").getJSONObject("param").getString("uid");
        m_Market.SwitchAccount();
        Idle();
        assertEquals("{\"code\":0}", Js("SwitchAccount"));
        // After a switch, the new guest is reported under SetListener, with a uid the counter has
        // moved past the login's.
        assertNotEquals(uid, Json("SetListener").getJSONObject("param").getString("uid"));
        m_Market.Logout();
        Idle();
        assertEquals("{\"code\":0}", Js("Logout"));
        assertEquals(0, IsLogined());
    }

    @Test
    public void BubbleViewUserDataAndChannelNameReachTheSdk() {
        m_Market.ShowBubbleView();
        assertTrue(QuickSDK.getInstance().isToolbarShown());
        m_Market.SubmitUserData("{\"roleId\":\"7\",\"roleName\":\"Ann\"}");
        // The role map reaches the SDK as sent.
        assertEquals("Ann", QuickSDK.getInstance().getGameRoleInfo().get("roleName"));
        m_Market.GetUserChannelName("{}");
        assertEquals("Quick", Js("GetUserChannelName"));
    }

    @Test
    public void PayIsReportedUnpaid() {
        m_Market.Pay("{\"cpOrderID\":\"A1\",\"goodsName\":\"Gems\",\"amount\":6}");
        Idle();
        // Every payment here is reported unpaid, so code 1 comes back with only the order id.
        assertEquals("{\"code\":1,\"param\":{\"cpOrderID\":\"A1\"}}", Js("Pay"));
    }

    @Test
    public void ExitGameFinishesTheActivity() {
        m_Market.ExitGame();
        Idle();
        // The exit answer is posted, so the activity finishes only after Idle.
        assertTrue(m_Activity.isFinishing());
    }

    @Test
    public void BackKeyFinishesTheActivity() {
        // The back key takes the same exit route as ExitGame.
        m_Activity.onBackPressed();
        Idle();
        assertTrue(m_Activity.isFinishing());
    }
}
