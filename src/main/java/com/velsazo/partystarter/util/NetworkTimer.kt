/*
 * Times a network request on a background coroutine and tells a listener, on the main thread, when
 * to show a progress bar, when the response has arrived, or when the timeout has passed. start()
 * launches a recursive state machine that polls a received flag every 10 ms. responseReceived()
 * stores the response and sets that flag only while the job is active. The machine waits up to
 * progressThreshold ms for an early response, then keeps the progress bar up for at least
 * progressDelay ms, then waits until timeoutThreshold ms in total. cancel() stops the job and
 * clears the flag.
 */
package com.velsazo.partystarter.util

import android.util.Log
import com.velsazo.partystarter.model.network.Resource
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NetworkTimer<Response>(

    // Default configuration
    private val progressThreshold: Int = 500,
    private val progressDelay: Int = 400,
    private val timeoutThreshold: Int = 3000,
    private val listener: NetworkTimerListener<Response>
){

    companion object{
        const val TAG ="NetworkTimer"
        /**
         * Polling step in milliseconds; each tick adds 10 to totalTime, so thresholds are matched
         * to within 10 ms.
         */
        const val delayStep = 10L
    }

    interface NetworkTimerListener<Response>{
        fun showProgressbar()
        fun onFinished(res: Resource<Response>)
        fun onTimeoutThresholdReached()
    }

    private var job: Job? = null
    /**
     * Read only after received is true, and responseReceived assigns it before setting the flag,
     * so it is initialised whenever it is read.
     */
    private lateinit var response: Resource<Response>
    /**
     * Atomic because the caller's thread writes it while the coroutine on Dispatchers.Default
     * reads it.
     */
    private var received = AtomicBoolean(false)
    private enum class TimerState{
        WaitingForResponse, ShowingProgressBar, WaitingForResponseOrTimeout
    }

    init{
        require(progressThreshold > 0)

        require(progressDelay > 0)

        // The final state gets timeoutThreshold minus the first two phases as its budget, so it
        // must be positive; with the defaults, 3000 - (500 + 400) leaves 2100 ms.
        require(timeoutThreshold > (progressThreshold + progressDelay))
    }


    // Public. Start when you make the request
    public fun start(){

        if (job == null){
            log("> Job not initialized")
        } else {
            if (job!!.isActive){
                log("> Job active")
            } else {
                log("> Job is initialized but not active")
            }
        }


        // A second start() while a timer runs is ignored, but a finished or cancelled job is
        // replaced with a fresh one.
        if ((job != null) && (job!!.isActive)){
            log("Exit start()")
            return
        } else {
            log("Starting job.")
            job = CoroutineScope(Dispatchers.Default).launch {
                stateMachine(totalTime = 0, state = TimerState.WaitingForResponse)
            }
        }
        log("Exit start()")
    }

    // Public. Cancel the running timer and wait for it to stop
    fun cancel() = CoroutineScope(Dispatchers.Main).launch {
        if ((job != null) && (job!!.isActive)){
            log("cancelAndJoin()")
            job!!.cancelAndJoin()
        }
        // Runs even when no job was active, so a stale received flag cannot end the next run at
        // once.
        reset()
        log("Exit cancel()")
    }


    // Public. Call responseReceived to update the response and translate it's status to the listener
    fun responseReceived(res: Resource<Response>){
        log("Response Received")
        // Responses that arrive with no active timer are dropped, so the listener never hears
        // about them.
        if ((job != null) &&(job!!.isActive)){

            response = res // store the response while the timer is still running

            received.set(true)
        }
    }

    /**
     * totalTime counts milliseconds within the current state only and restarts at 0 on each
     * transition.
     */
    private suspend fun stateMachine(totalTime: Long, state: TimerState){
        when(state){
            TimerState.WaitingForResponse ->
            {


                if (received.get()){ // A response that arrives early skips the progress bar
                    log("** ${state.name} **\tResponse received at ${totalTime.toFloat()/1000}s")
                    end()
                    return
                }
                if(totalTime >= progressThreshold){
                    log("** ${state.name} **\tProgress Threshold Reached, show progress bar.")
                    showProgressbar()
                    stateMachine(0, TimerState.ShowingProgressBar)
                    return
                } else {
                    delay(delayStep)
                    stateMachine(totalTime + delayStep, state)
                }
            }

            TimerState.ShowingProgressBar -> {
                // An early response is held until progressDelay has passed, so the bar stays
                // visible at least that long. For example, a response at 600 ms shows the bar at
                // 500 ms and finishes at about 900 ms.
                if ((totalTime >= progressDelay)&&(received.get())){
                    // Adds progressThreshold back to report the time since start().
                    log("** ${state.name} **\tResponse received at ${(totalTime + progressThreshold).toFloat() / 1000}s")
                    end()
                    return
                } else {
                    if (totalTime >= progressDelay){
                        log("** ${state.name} **\tWaited out progress bar.")
                        stateMachine(0, TimerState.WaitingForResponseOrTimeout)
                        return
                    } else {
                        delay(delayStep)
                        stateMachine(totalTime+delayStep, state)
                    }
                }
            }

            TimerState.WaitingForResponseOrTimeout -> {
                if (received.get()){
                    log("** ${state.name} **\tResponse received at ${(totalTime + progressDelay + progressThreshold).toFloat() / 1000}s")
                    end()
                    return
                } else {
                    // With the defaults, this fires after 2100 ms in this state, about 3000 ms
                    // after start().
                    if (totalTime >= (timeoutThreshold - (progressThreshold + progressDelay))){
                        log("** ${state.name} **\tTimeout reached.")
                        timeout()
                        return
                    } else {
                        delay(delayStep)
                        stateMachine(totalTime+delayStep, state)
                    }
                }
            }
        }
    }


    private suspend fun showProgressbar(){
        // Listener callbacks always run on the main dispatcher, while the polling stays on
        // Dispatchers.Default.
        withContext(Dispatchers.Main){
            listener.showProgressbar()
        }
    }


    private suspend fun onFinished(){
        withContext(Dispatchers.Main){
            listener.onFinished(response)
        }
    }

    private suspend fun onTimeoutThresholdReached(){
        withContext(Dispatchers.Main){
            listener.onTimeoutThresholdReached()
        }
    }

    private suspend fun end(){
        // Clears the flag before notifying the listener, so a later start() begins waiting afresh.
        reset()
        onFinished()
    }
    private suspend fun timeout(){
        reset()
        onTimeoutThresholdReached()
    }

    private fun reset(){
        received.set(false)
    }


    private fun log(msg: String) = Log.d(TAG, "networkTimer: $msg")

}
