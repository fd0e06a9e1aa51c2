package ph.ixrabex.shakeysapp.run;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the program as a user would: the backend stand-in on a free loopback port, then the
 * app's launcher activity, both under Robolectric ({@link AppSession}), following the steps given as
 * arguments (see README, "Start the program"). Run by {@code mvn test-compile exec:exec@start}.
 */
public final class StartApp {

    public static void main(String[] args) throws Exception {
        System.setProperty(AppSession.STEPS, String.join(" ", args));
        Result result = new JUnitCore().run(AppSession.class);
        for (Failure f : result.getFailures()) {
            System.out.println("FAILED: " + (f.getException() instanceof AssertionError ? f.getMessage()
                    : f.getTrace().replaceAll("\tat (org\\.junit|org\\.robolectric\\.internal|java\\.base/).*\n", "")));
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
