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
        m_Market.Init();
        Idle();
    }

    private int IsLogined() throws Exception {
        m_Market.IsLogined();
        return new JSONObject(Js("IsLogined")).getJSONObject("param").getInt("IsLogined");
    }

    @Test
    public void InitReportsSuccess() throws Exception {
        assertEquals("{\"code\":0}", Js("Init"));
        JSONObject copy = new JSONObject(Js("SetListener"));
        assertEquals("Init", copy.getString("fun"));
        assertEquals(0, copy.getInt("code"));
    }

    @Test
    public void LoginSignsInAGuest() throws Exception {
        assertEquals(0, IsLogined());
        m_Market.Login();
        Idle();
        JSONObject login = new JSONObject(Js("Login"));
        assertEquals(0, login.getInt("code"));
        JSONObject guest = login.getJSONObject("param");
        assertEquals("Guest" + guest.getString("uid"), guest.getString("userName"));
        assertTrue(guest.getString("token").length() > 0);
        assertEquals(1, IsLogined());
    }

    @Test
    public void SwitchAccountSignsInAnotherGuestAndLogoutSignsOut() throws Exception {
        m_Market.Login();
        Idle();
        String uid = new JSONObject(Js("Login")).getJSONObject("param").getString("uid");
        m_Market.SwitchAccount();
        Idle();
        assertEquals("{\"code\":0}", Js("SwitchAccount"));
        JSONObject copy = new JSONObject(Js("SetListener"));
        assertEquals("SwitchAccount", copy.getString("fun"));
        assertNotEquals(uid, copy.getJSONObject("param").getString("uid"));
        m_Market.Logout();
        Idle();
        assertEquals("{\"code\":0}", Js("Logout"));
        assertEquals(0, IsLogined());
    }

    @Test
    public void ShowBubbleViewAndSubmitUserDataReachTheSdk() {
        m_Market.ShowBubbleView();
        assertTrue(QuickSDK.getInstance().isToolbarShown());
        m_Market.SubmitUserData("{\"roleId\":\"7\",\"roleName\":\"Ann\"}");
        assertEquals("7", QuickSDK.getInstance().getGameRoleInfo().get("roleId"));
        assertEquals("Ann", QuickSDK.getInstance().getGameRoleInfo().get("roleName"));
    }

    @Test
    public void PayIsReportedUnpaid() throws Exception {
        m_Market.Pay("{\"cpOrderID\":\"A1\",\"goodsName\":\"Gems\",\"amount\":6}");
        Idle();
        JSONObject pay = new JSONObject(Js("Pay"));
        assertEquals(1, pay.getInt("code"));
        assertEquals("A1", pay.getJSONObject("param").getString("cpOrderID"));
    }

    @Test
    public void ExitGameFinishesTheActivity() {
        m_Market.ExitGame();
        Idle();
        assertTrue(m_Activity.isFinishing());
    }

    @Test
    public void BackKeyFinishesTheActivity() {
        m_Activity.onBackPressed();
        Idle();
        assertTrue(m_Activity.isFinishing());
    }

    @Test
    public void GetUserChannelNameIsQuick() {
        m_Market.GetUserChannelName("{}");
        assertEquals("Quick", Js("GetUserChannelName"));
    }
}
