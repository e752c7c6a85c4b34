// Stand-in for a kotlinx.coroutines job class (a Job that is also a task the code keeps), under the name the decompiled files use.
package unnamed;

public abstract class Task {
}
