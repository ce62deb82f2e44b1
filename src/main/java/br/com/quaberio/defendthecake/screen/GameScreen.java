/*
 * Runs one play session on a 480x800 layout as a state machine held in state: running, game over
 * or paused. update either hands the frame to WorldUpdate, which advances the world and returns
 * the next state, or reads touch-ups and hit-tests them against the overlay buttons. present
 * always draws the background and score bar, then the overlay for the current state, and
 * WorldRenderer draws the world only while running. When a run leaves the running state its kill
 * count is offered to Settings as a record, and a failed save raises ioError, which the score bar
 * then shows.
 */
package br.com.quaberio.defendthecake.screen;

import br.com.quaberio.defendthecake.Cake;
import br.com.quaberio.defendthecake.R;
import br.com.quaberio.defendthecake.setup.Assets;
import br.com.quaberio.defendthecake.setup.Settings;
import br.com.quaberio.defendthecake.world.WorldRenderer;
import br.com.quaberio.defendthecake.world.WorldUpdate;
import br.com.quaberio.games.framework.event.Input;
import br.com.quaberio.games.framework.gear.StaticScreenTouchObject;
import br.com.quaberio.games.framework.impl.GLGame;
import br.com.quaberio.games.framework.impl.ui.GLScreen;
import br.com.quaberio.games.framework.impl.ui.gl.SpriteBatcher;
import br.com.quaberio.games.framework.impl.ui.gl.Texture;
import br.com.quaberio.games.framework.impl.ui.gl.TextureRegion;
import br.com.quaberio.games.framework.impl.ui.gl.camera.Camera2D;
import br.com.quaberio.games.framework.math.Overlap;
import br.com.quaberio.games.framework.math.Vector2;

import java.io.IOException;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class GameScreen extends GLScreen {

	public static final String CODE = "GameScreen";
	/**
	 * WorldUpdate.update returns values that are compared against these three codes; any other
	 * value matches no case, so update and present draw and handle nothing beyond the score bar.
	 */
	static final int GAME_RUNNING = 1;
	static final int GAME_OVER = 2;
	public static final int GAME_PAUSED = 10;
	/**
	 * Set when writing a new record fails; nothing in this class resets it, so the warning stays
	 * for the life of this screen.
	 */
	public boolean ioError = false;
	Cake activity;
	Camera2D guiCam;
	SpriteBatcher batcher;
	Vector2 touchPoint;
	Texture bkGame;
	TextureRegion bkGameRegion;
	int state;
	private WorldUpdate worldUpdate;
	private WorldRenderer worldRenderer;
	
	//Touch regions
	StaticScreenTouchObject gameOverBounds; //gameOve menu
	StaticScreenTouchObject pauseBounds;//pause button
	StaticScreenTouchObject continueBounds;//continue button on pause menu
	StaticScreenTouchObject quitBounds;//quit button on pause menu

	public GameScreen(GLGame game) {
		super(game);
		this.activity = (Cake) game;
		// The camera spans the game's width and height, and touchToWorld maps raw touches into the
		// same space as the button bounds and sprite positions.
		guiCam = new Camera2D(glGraphics, glGame.getWidth(), glGame.getHeight());
		batcher = new SpriteBatcher(glGraphics, 120);
		touchPoint = new Vector2();
		bkGame = new Texture(game, "gamebk.png", true);
		// This 480x800 region is stretched over the full camera size in present.
		bkGameRegion = new TextureRegion(bkGame, 0, 0, 480, 800);
		state = GAME_RUNNING;
		// The kill count lives in WorldUpdate; replacing this object, as the game-over handler
		// does, starts a fresh run.
		worldUpdate = new WorldUpdate(game);
		worldRenderer = new WorldRenderer(glGraphics);

		//Touch regions
		gameOverBounds = new StaticScreenTouchObject(240,
				615.38464f, 352,
				64, Assets.gameOverMenu);
		// Centred at (448, 768) with a 64x64 area, so its edges reach x=480 and y=800, the
		// top-right corner of the layout.
		pauseBounds = new StaticScreenTouchObject(448, 
				768,
				64, 64, 
				Assets.pauseButton);
		
		//Touch regions
		continueBounds = new StaticScreenTouchObject(240,
				615.38464f, 320,
				64, Assets.continueMenu);
		// Continue and quit share the horizontal centre x=240 and differ only in height and width.
		quitBounds = new StaticScreenTouchObject(240,
				347.82608f, 160,
				64, Assets.quitMenu);
		
	}

	@Override
	public void update(float deltaTime) {

		switch (state) {
		case GAME_RUNNING:
			// pauseBounds is passed in so the world can detect the pause tap; the returned value
			// becomes the new state.
			state = worldUpdate.update(activity, deltaTime, pauseBounds);
			if (state != GAME_RUNNING) {
				// Runs once, on the frame the state leaves running, whether to game over or to
				// paused, so a pause also offers the current kills as a record.
				saveRecord(worldUpdate.kills);
			}
			break;
		case GAME_OVER:
			List<Input.TouchEvent> events = game.getInput().getTouchEvents();
			int len = events.size();
			for (int i = 0; i < len; i++) {
				Input.TouchEvent event = events.get(i);
				if (event.type == Input.TouchEvent.TOUCH_UP) {
					guiCam.touchToWorld(touchPoint.set(event.x, event.y));
					// A tap on the game-over menu replaces the world, so the next run starts from
					// zero kills.
					if (Overlap.pointInRectangle(gameOverBounds.bounds,touchPoint)) {
						worldUpdate = new WorldUpdate(glGame);
						state = GAME_RUNNING;
					}
					//Touched pause
					if (Overlap.pointInRectangle(pauseBounds.bounds,touchPoint)) {
						// A pause tap here also builds a new WorldUpdate, so continuing from this
						// pause resumes a fresh run.
						worldUpdate = new WorldUpdate(glGame);
						state = GAME_PAUSED;
					}
				}
			}
			break;
		case GAME_PAUSED:
			//Vamos a continuar ou voltar para o menu principal.
			List<Input.TouchEvent> eventsPause = game.getInput().getTouchEvents();
			int lenPause = eventsPause.size();
			for (int i = 0; i < lenPause; i++) {
				Input.TouchEvent event = eventsPause.get(i);
				if (event.type == Input.TouchEvent.TOUCH_UP) {
					guiCam.touchToWorld(touchPoint.set(event.x, event.y));
					// The break leaves the event loop, so touches later in the same batch are
					// ignored once a choice is made.
					if (Overlap.pointInRectangle(continueBounds.bounds,touchPoint)) {
						//O usuario clicou no botao continuar
						state = GAME_RUNNING;
						Assets.playSound(Assets.clickSound);
						break;
					}
					if (Overlap.pointInRectangle(quitBounds.bounds,touchPoint)) {
						//O usuario clicou no botao sair para o menu
						Assets.playSound(Assets.clickSound);
						// The main menu replaces this screen, and the break stops further touch
						// handling for this frame.
						game.setScreen(new MainMenuScreen(glGame));
						break;
					}
				}
			}
			break;
		}
	}

	private void saveRecord(int kills) {
		// Settings.saveRecord decides whether kills is a record; the file is written only when it
		// returns true.
		if(Settings.saveRecord(kills)){
			try {
				Settings.save(game.getFileIO());
			} catch (IOException e) {
				// The failure is stored rather than rethrown, so play goes on and present shows
				// the warning.
				ioError = true;
			}			
		}
	}

	@Override
	public void present(float deltaTime) {

		GL10 gl = glGraphics.getGL();

		guiCam.setViewportAndMatrices();

		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		// ********************************************************
		// Draw background
		// ********************************************************
		gl.glEnable(GL10.GL_TEXTURE_2D);

		batcher.beginBatch(bkGame);
		// Drawn at the camera centre with the camera's full width and height, the background
		// region fills the screen.
		batcher.drawSprite(glGame.getWidth() / 2, glGame.getHeight() / 2,
				glGame.getWidth(), glGame.getHeight(), bkGameRegion);
		batcher.endBatch();
		
		//Score
		batcher.beginBatch(Assets.items);
		Assets.fontYellow.drawText(batcher,activity.getString(R.string.score), 48, 784);
		Assets.fontYellow.drawText(batcher, ""+worldUpdate.kills
				, 144, 784);
		
		// The coloured crown shows while kills equal or exceed the stored record, e.g. 12 kills
		// against a record of 12; otherwise the grey crown is drawn.
		if(worldUpdate.kills >= Settings.record){
			batcher.drawSprite(24, 784,
					32, 32, Assets.crownInfo);
		}else{
			batcher.drawSprite(24, 784,
					32, 32, Assets.crownBWInfo);
		}
		
		if(ioError){
			batcher.drawSprite(24, 650,
					64, 64, Assets.ioError);
			Assets.fontBlack.drawText(batcher, this.glGame.getString(R.string.ioError), 56, 656);
		}
		batcher.endBatch();

		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glDisable(GL10.GL_BLEND);

		// Overlays are drawn after the score bar so they sit on top; each helper sets up its own
		// camera, blending and texturing because they were just disabled above.
		if (state == GAME_RUNNING) {
			presentRunning(deltaTime);
		} else if (state == GAME_OVER){
			presentGameOver();
		} else if (state == GAME_PAUSED){
			presentPaused();
		}
	}

	private void presentRunning(float deltaTime) {
		GL10 gl = glGraphics.getGL();
		guiCam.setViewportAndMatrices();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		gl.glEnable(GL10.GL_TEXTURE_2D);

		// ********************************************************
		// Draw Pause button
		// ********************************************************
		batcher.beginBatch(Assets.items);
			// The batch holding the pause button ends before the world renders, so the world's
			// drawing comes after it.
			batcher.drawSprite(pauseBounds, Assets.redPoint, Settings.showPointTouchArea);
		batcher.endBatch();
		
		//Play game
		worldRenderer.render(this.activity, worldUpdate, deltaTime);
		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glDisable(GL10.GL_BLEND);
	}

	private void presentPaused() {
		
		GL10 gl = glGraphics.getGL();
		guiCam.setViewportAndMatrices();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		batcher.beginBatch(Assets.items);
		
		batcher.drawSprite(continueBounds, Assets.redPoint, Settings.showPointTouchArea);
		batcher.drawSprite(quitBounds, Assets.redPoint, Settings.showPointTouchArea);
		
		batcher.endBatch();
		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glDisable(GL10.GL_BLEND);
	}
	
	private void presentGameOver() {
		GL10 gl = glGraphics.getGL();
		guiCam.setViewportAndMatrices();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		batcher.beginBatch(Assets.items);
		// Only the game-over touch object is drawn here; its touch area is what the GAME_OVER
		// branch of update tests.
		batcher.drawSprite(gameOverBounds, Assets.redPoint, Settings.showPointTouchArea);
		
		batcher.endBatch();
		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glDisable(GL10.GL_BLEND);
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		// bkGame is the only texture this screen creates, so it is the one reloaded here and freed
		// in dispose.
		bkGame.reload();
	}

	@Override
	public void dispose() {
		bkGame.dispose();
	}

	@Override
	public String getScreenCode() {
		return CODE;
	}

}
