// Stand-in for the draw context a panel is given (DrawingContext, cast only in NavigationLambda kind 3).
package unnamed;

public class DrawingContext {
}
