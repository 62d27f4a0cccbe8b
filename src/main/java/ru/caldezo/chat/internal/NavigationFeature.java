/*
 * Navigator registered under the name "navigation"; each factory call returns a new NavigationNode
 * bound to this navigator.
 */
package ru.caldezo.chat.internal;

@NavigatorName("navigation")
public final class NavigationFeature extends NavigatorBase
{
    @Override
    public final NavNode createNode() {
        return new NavigationNode(this);
    }
    
    @Override
    public final NavStateHolder createStateHolder() {
        return new NavigationNode(this);
    }
    
    public NavigationFeature(final NavigatorRegistry registry) {
        super(registry);
    }
}
