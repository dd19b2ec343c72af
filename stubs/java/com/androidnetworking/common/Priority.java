// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves: the only
// priority the app uses. OkHttp has no request priority, so it changes nothing.
package com.androidnetworking.common;

public enum Priority {
    HIGH
}
