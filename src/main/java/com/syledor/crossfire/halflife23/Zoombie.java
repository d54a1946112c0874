/*
 * A zombie sprite that the game advances with update() and renders with draw() each frame. The
 * constructor sets speed, health, eat damage and health-bar scale from the type code. update runs
 * a state machine over normal, walk, eat and die: it moves the sprite by vy while walking,
 * switches to eat near the bottom and to die once health reaches zero, and credits the shared
 * Constant.COINS once per death. draw picks the animation frame for the current state from the
 * accumulated time, sizes the sprite by the hesoWalk divisor, and overlays a health bar. Both time
 * and hesoWalk are updated only in update().
 */
package com.syledor.crossfire.halflife23;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.TimeUtils;
import com.syledor.crossfire.halflife2.Constant;
import com.syledor.crossfire.halflife22.Asset1;

public class Zoombie extends Sprite{
    float x,y;
    public int type = 0;
    /**
     * state holds one of normal (1), eat (2), walk (3) or die (4), which are the public codes
     * below. It starts at normal, which does not move the sprite, so something outside this class
     * must set it to walk.
     */
    public int state = 1;
    public int normal = 1;
    public int die = 4;
    public int eat =2;
    public int walk =3;

    boolean checkzoombiedie = false;
    /**
     * This is the millisecond time at which death was recorded. Zero means not dead, and update
     * checks for that before moving the sprite off screen.
     */
    long timezoombiedie =0;
    boolean left = false;
    /**
     * hesoWalk divides the drawn size. It is 10 before movement starts, then y/50 clamped to at
     * least 1, so the sprite grows as y falls. For example, y=300 gives 6, and y=40 gives 0.8,
     * which is clamped to 1.
     */
    float hesoWalk = 10;
    float hesoBlood = 0;
    boolean beginMove = false;
    long timeBorn =0;
    float time =0;
    public TextureRegion texture,texture_bloodE,texture_bloodF;
    public float bloodZoombie;
    float vy,vx;
    public float eatBlood;
    float widthBlood;
    public Zoombie(TextureRegion region, int type, float width, float height, float x, float y,boolean left){
        super(region);
        this.texture = region;
        setPosition(x, y);
        setBounds(x, y, width, height);
        this.type = type;
        this.left = left;
        vy = Constant.vy;
        timeBorn =TimeUtils.millis();
        texture_bloodE = Asset1.tr_bloodME;
        texture_bloodF = Asset1.tr_bloodMF;
        switch (this.type){
            case 0:
                if(left){
                    vx = -Constant.vx0;
                }else {
                    vx = Constant.vx0;
                }
                bloodZoombie =Constant.blood_z0;
                eatBlood =Constant.eat0;
                // hesoBlood turns health into bar pixels, so full health fills regionWidth/2.5.
                // For example, a 100-pixel region with 50 health gives 0.8, a 40-pixel bar at full
                // health, and 20 pixels at 25 health.
                hesoBlood = texture_bloodF.getRegionWidth()/(bloodZoombie*2.5f);
                widthBlood = texture_bloodF.getRegionWidth()/2.5f;
                break;
            case 1:
                if(left){
                    vx = -Constant.vx1;
                }else {
                    vx = Constant.vx1;
                }
                bloodZoombie =Constant.blood_z1;
                eatBlood =Constant.eat1;
                hesoBlood = texture_bloodF.getRegionWidth()/(bloodZoombie*2.5f);
                widthBlood = texture_bloodF.getRegionWidth()/2.5f;
                break;
            case 2:
                bloodZoombie =Constant.blood_z2;
                if(left){
                    vx = -Constant.vx2;
                }else {
                    vx = Constant.vx2;
                }
                eatBlood =Constant.eat2;
                // Type 2 divides by 2 instead of 2.5, so its bar is wider.
                hesoBlood = texture_bloodF.getRegionWidth()/(bloodZoombie*2f);
                widthBlood = texture_bloodF.getRegionWidth()/2;
                break;
            default:
                // In the default case the left flag does not flip vx, and health and eat damage
                // come from the type 0 constants.
                vx = Constant.vx2;
                bloodZoombie =Constant.blood_z0;
                eatBlood =Constant.eat0;
                hesoBlood = texture_bloodF.getRegionWidth()/(2f*bloodZoombie);
                widthBlood = texture_bloodF.getRegionWidth()/2;
                break;
        }
    }

    public void update(){
        // Once a death time exists and Constant.timeZoombie_Exits milliseconds have passed, the
        // sprite is parked at (-100,-100) on every frame.
        if((TimeUtils.millis()-timezoombiedie >= Constant.timeZoombie_Exits) && (timezoombiedie>0)){
            setPosition(-100,-100);
        }
        // time is the animation clock. It is reset to 0 on death so the die frames start from the
        // beginning.
        time =time+Gdx.graphics.getDeltaTime();
        if(state== normal){
            translateX(0);
            setPosition(getX(),getY());

        }else if( state == walk){

            if(beginMove){
                // Only vertical movement happens here, by vy per frame. The size divisor is then
                // taken from the new y.
                translateY(vy);
                hesoWalk = getY()/50;
                if(hesoWalk<1){
                    hesoWalk=1f;
                }
            }else {
                hesoWalk = 10;
                // Movement starts once more than 8 ms have passed since construction.
                if(TimeUtils.millis()-timeBorn>8){
                    beginMove = true;
                }
            }
            // Below y=10 the zombie switches to eat and snaps to y=-10, so the walk branch stops
            // running.
            if(getY()<10){
                state = eat;
                setY(-10);
            }
        }else if( state == die){
            translateX(0);
            setPosition(getX(),getY());
            // While in the die state, each frame restarts the shared death sound if it is not
            // playing.
            if(!Asset1.sound_zombiedie.isPlaying()) {
                Asset1.sound_zombiedie.play();
            }
        }else if(state == eat){
            translateX(0);
            setPosition(getX(),getY());

        }
        // This check runs after the state branch, so the die branch first runs on the frame after
        // health reaches zero.
        if(bloodZoombie<=0 && state != die){
            state= die;
            time =0;
        }
        // checkzoombiedie makes sure the timestamp and the coin reward happen only once. Types 0
        // to 3 earn 20, 30, 40 and 50 coins, and any other type earns 20.
        if(state == die && !checkzoombiedie){
            timezoombiedie = TimeUtils.millis();
            checkzoombiedie = true;
            if (type == 0){
               Constant.COINS +=20;
            }else if(type == 1){
                Constant.COINS +=30;
            }else if(type == 2){
                Constant.COINS +=40;
            }else if(type == 3){
                Constant.COINS +=50;
            }else {
                Constant.COINS +=20;
            }
        }

    }

    public void draw(SpriteBatch batch){
        // Only types 0 to 2 choose a new frame and resize. Because getKeyFrame is called with
        // looping false, the last frame holds after an animation ends.
        switch (type){
            case 0:
                if(state==normal || state == walk){

                    texture = Asset1.animation_z1_walk_left.getKeyFrame(time,false);
                }else if(state==eat){

                    texture= Asset1.animation_z1_eat_left.getKeyFrame(time,false);
                }else if (state ==die){
                    texture = Asset1.animation_z1_die_left.getKeyFrame(time,false);
                }else {
                    texture = Asset1.animation_z1_walk_left.getKeyFrame(time,false);
                }
                // The size is the frame size divided by hesoWalk. For example, a 200x300 frame at
                // hesoWalk 4 is drawn at 50x75.
                setBounds(getX(), getY(), texture.getRegionWidth() /hesoWalk, texture.getRegionHeight() /hesoWalk);
                batch.draw(texture,getX(),getY(),getWidth(),getHeight());
                break;
            case 1:
                if(state==normal || state == walk){
                    texture = Asset1.animation_z2_walk_left.getKeyFrame(time,false);
                }else if(state==eat){

                    texture= Asset1.animation_z2_eat_left.getKeyFrame(time,false);
                }else if (state ==die){
                    texture = Asset1.animation_z2_die_left.getKeyFrame(time,false);
                }else {
                    texture = Asset1.animation_z2_walk_left.getKeyFrame(time,false);
                }
                setBounds(getX(), getY(), texture.getRegionWidth() /hesoWalk, texture.getRegionHeight() /hesoWalk);
                batch.draw(texture,getX(),getY(),getWidth(),getHeight());
                break;
            case 2:
                if(state== walk || state==normal){
                    texture = Asset1.animation_z3_walk_left.getKeyFrame(time,false);
                }else if(state==eat){

                    texture= Asset1.animation_z3_eat_left.getKeyFrame(time,false);
                }else if (state ==die){
                    texture = Asset1.animation_z3_die_left.getKeyFrame(time,false);
                }else {
                    texture = Asset1.animation_z3_walk_left.getKeyFrame(time,false);
                }
                setBounds(getX(), getY(), texture.getRegionWidth() /hesoWalk, texture.getRegionHeight() /hesoWalk);
                batch.draw(texture,getX(),getY(),getWidth(),getHeight());
                break;
        }
        // The empty bar is drawn at full width just below the top of the scaled frame, 15 pixels
        // down. The filled bar is drawn over it only while remaining health gives a positive
        // width.
        batch.draw(texture_bloodE,getX(),(getY()-15)+texture.getRegionHeight()/hesoWalk,widthBlood,texture_bloodE.getRegionHeight());
        if(bloodZoombie*hesoBlood>0){
            batch.draw(texture_bloodF,getX(),(getY()-15)+texture.getRegionHeight()/hesoWalk,bloodZoombie*hesoBlood,texture_bloodF.getRegionHeight());
        }
    }
}
