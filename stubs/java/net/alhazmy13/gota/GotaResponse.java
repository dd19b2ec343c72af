// Stand-in for Gota (net.alhazmy13.gota), which no registry serves: the outcome of a permission request.
package net.alhazmy13.gota;

public class GotaResponse {

    private final boolean allGranted;

    GotaResponse(boolean allGranted) {
        this.allGranted = allGranted;
    }

    public boolean isAllGranted() {
        return allGranted;
    }
}
