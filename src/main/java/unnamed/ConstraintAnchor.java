/*
 * One side or center point of a layout widget (TreeNode) that can point at a target anchor. The
 * target keeps a back-set, targets, of the anchors aimed at it; connectAnchor adds to this set and
 * reset removes from it. The offset and goneMargin come from the connection, while margin is set
 * separately. addToSolver walks the back-set to register dependent widgets, and
 * createSolverVariable sets up or resets this anchor's solver variable for each solve.
 */
package unnamed;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.SolverVariable;

import java.util.ArrayList;
import java.util.HashSet;

public class ConstraintAnchor {
    private HashSet<ConstraintAnchor> targets = null;
    public int offset = 0;
    private boolean marginSet;
    private int margin;
    /**
     * Integer.MIN_VALUE means no gone margin is set; getFinalMargin then falls back to offset.
     */
    int goneMargin = Integer.MIN_VALUE;
    public final TreeNode owner;
    public final Type type;
    public ConstraintAnchor target;
    SolverVariable solverVariable;

    public ConstraintAnchor(TreeNode owner, Type type) {
        this.owner = owner;
        this.type = type;
    }

    public boolean connect(ConstraintAnchor target, int margin) {
        return connectAnchor(target,margin,Integer.MIN_VALUE,false);
    }

    /**
     * A null target acts as a disconnect through reset. forceConnect skips the type-compatibility
     * check in isValidConnection.
     */
    public boolean connectAnchor(ConstraintAnchor target,int offset,int goneMargin,boolean forceConnect){
        if(target==null){
            reset();
            return true;
        }
        if(!forceConnect&&!isValidConnection(target))
            return false;
        this.target=target;
        if(this.target.targets==null)
            this.target.targets=new HashSet<>();
        if(this.target.targets!=null)
            this.target.targets.add(this);
        this.offset=offset;
        this.goneMargin=goneMargin;
        return true;
    }

    /**
     * Hands the owner widget of every anchor that targets this one to
     * ConstraintHelper.addDependent, with the same level, group and list.
     */
    public void addToSolver(int currentLevel,ArrayList<Dependent> group,Dependent list){
        HashSet<ConstraintAnchor> anchors=targets;
        if(anchors!=null){
            for(ConstraintAnchor anchor : anchors)
                ConstraintHelper.addDependent(anchor.owner,currentLevel,group,list);
        }
    }

    public HashSet<ConstraintAnchor> getTargets() {
        return targets;
    }

    /**
     * Returns 0 until setMargin is called; resetMargin and reset clear it again. This value is
     * separate from the connection offset.
     */
    public int getMargin() {
        if(!marginSet)
            return 0;
        else
            return margin;
    }

    /**
     * For example, with offset 8 and goneMargin 16: if the owner is gone, the result is 0; if the
     * target's owner is gone, it is 16; otherwise it is 8.
     */
    public int getFinalMargin(){
        // 8 is the GONE visibility value
        if(owner.getVisibility()==8)
            return 0;
        if(goneMargin!=Integer.MIN_VALUE&&(target!=null&&target.owner.getVisibility()==8))
            return goneMargin;
        return offset;
    }

    /**
     * Maps the four side types to the owner's anchor field of the same side; baseline, center and
     * NONE have no such field.
     */
    public final ConstraintAnchor getWidgetAnchor(){
        switch(type){
            case LEFT:
                return owner.left;
            case RIGHT:
                return owner.right;
            case TOP:
                return owner.top;
            case BOTTOM:
                return owner.bottom;
            case BASELINE:
            case CENTER_X:
            case CENTER_Y:
            case CENTER:
            case NONE:
                return null;
            default:
                throw new AssertionError(type.name());
        }
    }

    public TreeNode getOwner() {
        return owner;
    }

    public SolverVariable getSolverVariable() {
        return solverVariable;
    }

    public ConstraintAnchor getTarget() {
        return target;
    }

    public Type getType() {
        return type;
    }

    /**
     * True when any incoming anchor's side anchor on its own widget is itself connected to
     * something.
     */
    public boolean hasResolvedTarget(){
        if(targets==null)
            return false;
        for(ConstraintAnchor anchor_set : targets){
            if(anchor_set.getWidgetAnchor().isConnected())
                return true;
        }
        return false;
    }

    public boolean hasTargets(){
        if(targets==null)
            return false;
        else
            return targets.size()>0;
    }

    public boolean isMarginSet() {
        return marginSet;
    }

    public boolean isConnected(){
        return target!=null;
    }

    /**
     * For example, LEFT to RIGHT is valid and LEFT to TOP is not. LEFT to CENTER_X is allowed only
     * when the target's owner is a Guideline. Two anchors of the same type are always compatible,
     * except BASELINE, which needs both owners to have a baseline.
     */
    public boolean isValidConnection(ConstraintAnchor anchor){
        if(anchor==null)
            return false;
        Type targetType=anchor.getType();
        if(targetType==type)
            return type!=Type.BASELINE||(anchor.getOwner().hasBaseline()&&getOwner().hasBaseline());
        switch(type){
            case CENTER:
                return targetType!=Type.BASELINE&&targetType!=Type.CENTER_X&&targetType!=Type.CENTER_Y;
            case LEFT:
            case RIGHT: {
                boolean isHorizontal=targetType==Type.LEFT||targetType==Type.RIGHT;
                if(anchor.getOwner() instanceof Guideline)
                    return isHorizontal||targetType==Type.CENTER_X;
                return isHorizontal;
            }
            case TOP:
            case BOTTOM: {
                boolean isVertical=targetType==Type.TOP||targetType==Type.BOTTOM;
                if(anchor.getOwner() instanceof Guideline)
                    return isVertical||targetType==Type.CENTER_Y;
                return isVertical;
            }
            case BASELINE:
                return targetType!=Type.LEFT&&targetType!=Type.RIGHT;
            case CENTER_X:
            case CENTER_Y:
            case NONE:
                return false;
            default:
                throw new AssertionError(type.name());
        }
    }

    /**
     * Removes this anchor from its target's back-set and sets that set to null once it is empty,
     * so hasTargets on the target sees null. It also drops this anchor's own incoming set.
     */
    public void reset(){
        if(target!=null&&target.targets!=null){
            target.targets.remove(this);
            if(target.targets.size()==0)
                target.targets=null;
        }
        targets=null;
        target=null;
        offset=0;
        goneMargin=Integer.MIN_VALUE;
        marginSet=false;
        margin=0;
    }

    public void resetMargin(){
        marginSet=false;
        margin=0;
    }

    /**
     * Keeps one SolverVariable per anchor, creating it on first use and resetting it on later
     * passes.
     */
    public void createSolverVariable(LinearSystem linearSystem){
        if(solverVariable==null)
            solverVariable=new SolverVariable(SolverVariable.Type.UNRESTRICTED,null);
        else
            solverVariable.reset();
    }

    public void setMargin(int margin){
        this.margin=margin;
        marginSet=true;
    }

    @Override
    public String toString(){
        return owner.getDebugName()+':'+type.toString();
    }

    /**
     * A gone margin is stored only while connected; on an unconnected anchor the call has no
     * effect.
     */
    public void setGoneMargin(int goneMargin){
        if(isConnected())
            this.goneMargin=goneMargin;
    }

    public enum Type{
        NONE,
        LEFT,
        TOP,
        RIGHT,
        BOTTOM,
        BASELINE,
        CENTER,
        CENTER_X,
        CENTER_Y
    }
}
