// Stand-in for Glide's Lifecycle (requests are synchronous, so nothing follows it).
package com.bumptech.glide.manager;

public class Lifecycle {
}
