/*
 * Stand-in for the BlurView library's algorithm interface (eightbitlab.com.blurview); no registry
 * serves the library. It declares nothing: the stand-in BlurView never blurs.
 */
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
