/*
 * Replays a script of NativeMarket calls by reflection against the started activity, printing each
 * line, any failure and the logged output.
 */
package com.ixvivia.laya;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;

// Plays the script named by -Dcalls: a line "MethodName" or "MethodName {json}" a call.
public class GameExample extends GameTestBase {

    @Test
    public void Run() throws Exception {
        ShadowLog.stream = System.out;
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            // The split is at the first space only, so JSON text with spaces stays whole; an empty
            // line finds no method and prints the failure.
            String[] call = line.split(" ", 2);
            System.out.println("> " + line);
            try {
                if (call.length == 1) {
                    NativeMarket.class.getMethod(call[0]).invoke(m_Market);
                } else {
                    NativeMarket.class.getMethod(call[0], String.class).invoke(m_Market, call[1]);
                }
            } catch (Exception e) {
                // Invoke wraps a thrown exception, so its cause is printed; a missing method has
                // no cause and prints itself.
                System.out.println("! " + (e.getCause() != null ? e.getCause() : e));
            }
            Idle();
        }
    }
}
