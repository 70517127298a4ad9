// Stand-in for Fabric's Kit: a service Fabric.with starts.
package io.fabric.sdk.android;

public abstract class Kit {
}
