// Stand-in for Quantum Metric's session-analytics SDK (not served by Maven Central). Analytics are
// not rebuilt: it only keeps whether capture is paused, as the app's consent check sets it.
package com.quantummetric.instrument;

public final class QuantumMetric {
    private static volatile boolean paused;

    private QuantumMetric() {
    }

    public static void pause() {
        paused = true;
    }

    public static void resume() {
        paused = false;
    }
}
