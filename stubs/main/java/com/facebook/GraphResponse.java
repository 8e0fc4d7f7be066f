/* Stand-in for the Facebook SDK (a sign-in service): a Graph reply, which LoginPage doesn't read. */
package com.facebook;

public class GraphResponse {
}
