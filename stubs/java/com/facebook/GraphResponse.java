// Stand-in for the Facebook SDK (com.facebook.GraphResponse): handed to the request callbacks; the
// app reads nothing from it.
package com.facebook;

public class GraphResponse {
}
